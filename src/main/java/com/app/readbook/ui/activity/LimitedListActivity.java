/*
 * Shows one paged list of books with pull-to-refresh and pull-up loading. initData sets the back,
 * refresh and load-more handlers, and then reloadBooks asks the presenter for page 1; loadNextPage
 * asks for the page after that. The presenter replies through onBookListLoaded, which appends to
 * bookList. refreshBookList then chooses between the list and the no-data image, and it creates
 * the adapter the first time there are rows. Tapping a book opens the detail screen with that
 * book's id.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import unnamed.HttpResult;
import unnamed.LimitedPresenter;
import unnamed.LimitedView;
import unnamed.OnBookItemClickListener;

/**
 * 描述:限时免费页面
 */
public class LimitedListActivity extends BaseActivity<LimitedPresenter> implements LimitedView {
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;
    @BindView(R.id.tv_back)
    public TextView tv_back;


    /**
     * The adapter shows this same list; a page 1 response fills it and later pages append to it.
     */
    public List<Booklist> bookList = new ArrayList<>(); // 书籍集合
    /**
     * Null until the first non-empty page; refreshBookList creates it, so other code here cannot
     * assume it exists before then.
     */
    public BookListAdapter bookAdapter; // 书籍的适配器
    /**
     * Page of the latest request, counted from 1.
     */
    public int pageIndex = 1;

    @Override
    public LimitedPresenter createPresenter() {
        // Passes this activity as its LimitedView, which sends replies to onBookListLoaded.
        return new LimitedPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cgal_limited;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Sets the handlers before the first request, so a pull during the first load already has
        // them.
        initListeners();
        reloadBooks(true);
    }

    public final void initListeners(){
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新逻辑
                reloadBooks(false);
                // finishRefresh(2000) ends the refresh animation after 2000 ms, whenever the reply
                // arrives.
                rfh_layout.finishRefresh(2000);
            }
        });
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多逻辑
                loadNextPage();
                // finishLoadMore(500) ends the load-more animation after 500 ms, independent of
                // the reply.
                rfh_layout.finishLoadMore(500);
            }
        });
    }

    public final void loadNextPage() {
        // Raised on each pull, even after an empty page, because replies never change pageIndex.
        pageIndex = pageIndex + 1;
        presenter.getLimitedBooks(pageIndex, false);
    }

    /**
     * Empties the list the adapter holds and shows the no-data image until rows arrive.
     */
    public final void reloadBooks(boolean isLoading) {
        pageIndex = 1;
        if (bookList != null) {
            bookList.clear();
        }
        // bookList is now empty, so this only switches visibility. An existing adapter gets no
        // refreshData call until rows arrive.
        refreshBookList();
        // isLoading is true only for the first load from initData; both pull handlers pass false.
        presenter.getLimitedBooks(pageIndex, isLoading);
    }

    public final void openBookDetail(String bookId) {
        Intent it = new Intent(LimitedListActivity.this, BookDetailActivity.class);
        it.putExtra("bookid", bookId);
        // Does not finish this activity, so going back returns to this list.
        startActivity(it);
    }

    @Override
    public void onBookListLoaded(HttpResult<BookListEntity> rst) {
        // rst and its data must be non-null. A null or empty book list leaves the list and the
        // views as they are.
        if (rst.getData().getBooklist() == null || rst.getData().getBooklist().size() == 0) {
            return;
        }
        // A later page appends to the list that page 1 filled.
        if (pageIndex > 1) {
            bookList.addAll(bookList.size(), rst.getData().getBooklist());
        } else {
            bookList.addAll(rst.getData().getBooklist());
        }

        refreshBookList();
    }

    /**
     * When there are rows, the first response builds the adapter and layout manager; later ones
     * only redraw the rows, so the list keeps its scroll position.
     */
    public final void refreshBookList() {
        if (bookList == null || bookList.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A later non-empty reply reuses this adapter instead of creating another one over the
            // same list.
            if (bookAdapter == null) {
                bookAdapter = new BookListAdapter(this, bookList);
                bookAdapter.setDisplayOption(false);
                recyclerView.setAdapter(bookAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                bookAdapter.setBookListOnitemListener(new OnBookItemClickListener() {
                    @Override
                    public void onItemClick(Booklist booklist) {
                        openBookDetail(booklist.getId());
                    }
                });
            }
            bookAdapter.refreshData();
        }
    }
}
