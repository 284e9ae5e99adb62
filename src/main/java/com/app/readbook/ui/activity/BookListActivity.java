/*
 * Shows one paged list of books whose title and request are chosen by two int extras. initData
 * reads the extras and wires the back button, pull down, pull up and item taps. It builds the
 * adapter over bookList and then requests page 1. reloadBooks and loadNextPage set pageIndex and
 * ask the presenter for that page. The presenter answers through onBookListLoaded, which appends
 * each non-empty page to the shared bookList and calls refreshData on the adapter.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.Booklist;
import com.app.readbook.bsae.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookListAdapter;
import unnamed.BookListPresenter;
import unnamed.BookListView;
import unnamed.HttpResult;
import unnamed.OnBookItemClickListener;

/**
 * 描述:书籍列表列表(最新排行，新书精选，编辑精选，限时免费)
 */
public class BookListActivity extends BaseActivity<BookListPresenter> implements BookListView {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.btn_back)
    public LinearLayout btn_back;
    @BindView(R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;
    @BindView(R.id.rv_cgal_list)
    public RecyclerView rvCgalList;

    public BookListAdapter bookAdapter;
    /**
     * Read from the "name" extra; it picks the title text and is sent with every request.
     */
    public int titleType = 1; // 1=最新排行，2=新书精选，3=编辑精选，4=限时免费
    /**
     * Read from the "type" extra and passed to the presenter unchanged.
     */
    public int listType = 1;  // 列表类型
    /**
     * Page of the latest request, counted from 1; reloadBooks resets it to 1 and loadNextPage
     * raises it.
     */
    public int pageIndex = 1; // 页数

    /**
     * The adapter is built over this same list object, so the list is cleared and filled in place
     * rather than replaced.
     */
    public List<Booklist> bookList = new ArrayList<>(); // 书籍列表

    @Override
    public BookListPresenter createPresenter() {
        // Hands this activity to the presenter as its BookListView, which is how onBookListLoaded
        // gets called.
        return new BookListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cgal_list;
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initData() {
        // getIntExtra falls back to 1 when the extra is missing, so a launch without extras shows
        // the first title.
        titleType = getIntent().getIntExtra("name", 1);
        listType = getIntent().getIntExtra("type", 1);
        setTitleByType(titleType); // 设置标题
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookListActivity.this.finish();
            }
        });
        // The refresh handler calls reloadBooks, so a pull down starts again from page 1.
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新逻辑
                reloadBooks(false);
                refreshlayout.finishRefresh(2000);
            }
        });
        // The load-more handler advances the page, so a pull up appends the next page.
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多逻辑
                loadNextPage();
                srlCgalList.finishLoadMore(500);
            }
        });
        // Must come before reloadBooks below, because reloadBooks calls refreshData on this
        // adapter.
        bookAdapter = new BookListAdapter(this, bookList);
        bookAdapter.setDisplayOption(false);
        rvCgalList.setAdapter(bookAdapter);
        rvCgalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bookAdapter.setBookListOnitemListener(new OnBookItemClickListener() {
            @Override
            public void onItemClick(Booklist booklist) {
                // 书籍详情
                openBookDetail(booklist.getId());
            }
        });
        // The first load passes true and both pull handlers pass false; the flag goes to the
        // presenter as is.
        reloadBooks(true);
    }

    // 重新加载书籍
    public final void reloadBooks(boolean loadling){
        // The list is cleared in place, so the adapter, which holds it, has no rows before page 1
        // arrives.
        pageIndex = 1;
        if (bookList != null) {
            bookList.clear();
        }
        bookAdapter.refreshData();
        presenter.getBookList(titleType, listType, pageIndex,loadling);
    }

    // 书籍详情
    public final void openBookDetail(String bookid){
        Intent it = new Intent(BookListActivity.this, BookDetailActivity.class);
        it.putExtra("bookid", bookid);
        startActivity(it);
        // Closes this list, so backing out of the detail screen does not return here.
        finish();
    }

//    1=最新排行，2=新书精选，3=编辑精选，4=限时免费
    public void setTitleByType(int type){
        // A type outside 1 to 4 matches no case and leaves the title text the layout already has.
        switch (type) {
            case 1:
                tv_title.setText("最新排行");
                break;
            case 2:
                tv_title.setText("新书精选");
                break;
            case 3:
                tv_title.setText("编辑精选");
                break;
            case 4:
                tv_title.setText("限时免费");
                break;
        }
    }

    // 书籍列表成功回调
    @Override
    public void onBookListLoaded(HttpResult<BookListEntity> rst) {
        // Only the list inside the result is checked, so rst and its data must be non-null. An
        // empty page returns without touching bookList or the adapter.
        if (rst.getData().getBooklist() == null || rst.getData().getBooklist().size() == 0) {
            return;
        }
        // Always appends. After reloadBooks the list is empty, so page 1 fills it and page 2 adds
        // below it, e.g. 20 rows, then 40.
        bookList.addAll(rst.getData().getBooklist());
        bookAdapter.refreshData();
    }

    // 加载更多
    public final void loadNextPage() {
        // Raised on every pull, even after an empty page, because onBookListLoaded never changes
        // pageIndex.
        pageIndex = pageIndex + 1;
        presenter.getBookList(titleType, listType, pageIndex,false);
    }
}
