/*
 * Shows the books in one category, filtered by two tab rows and loaded one page at a time.
 * initData reads the category from the intent and hooks both tab rows, back, refresh and
 * load-more. It then builds the adapter over bookList and asks for page 1. A tab change or a pull
 * down runs reloadBooks, which empties bookList and sends numberIndex, categoryId, typeIndex and
 * page 1 to the presenter; load-more sends the next page. Results come back through
 * onBookListLoaded, and updateEmptyState switches between the list and the no-data image.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookListAdapter;
import unnamed.ClassificationPresenter;
import unnamed.ClassificationView;
import unnamed.HttpResult;
import unnamed.OnBookItemClickListener;

/**
 * 描述:分类书籍
 */
public class ClassificationListActivity extends BaseActivity<ClassificationPresenter> implements ClassificationView {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.number_tablayout)
    public TabLayout number_tablayout;
    @BindView(R.id.type_tablayout)
    public TabLayout type_tablayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;

    /**
     * Read from the "group_name" extra and shown as the title; it may be null.
     */
    public String groupName;       // 分类标题名
    /**
     * Parsed from the "group_id" extra; it stays 0 if that extra is missing or empty.
     */
    public int categoryId;         // 分类id
    /**
     * numberIndex is the 0-based position in number_tablayout, and typeIndex is the position in
     * type_tablayout plus 1. Both go into every request.
     */
    public int numberIndex = 0, typeIndex = 1; // 选中索引
    public String[] filterNames = {"全部", "50万字以下", "50-200万字", "200万字以上"}; // 筛选标题
    public List<Booklist> bookList = new ArrayList<>(); // 分类书籍集合
    public BookListAdapter bookAdapter; // 分类的适配器
    /**
     * Page of the latest request, counted from 1; reloadBooks resets it to 1.
     */
    public int pageIndex = 1;

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_list;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        groupName = getIntent().getStringExtra("group_name");
        String category = getIntent().getStringExtra("group_id");
        // finish() only asks the activity to close. The rest of initData still runs, with
        // categoryId left at 0.
        if (category == null || category.length() == 0) {
            finish();
        } else {
            // Throws NumberFormatException when the extra is not a plain integer, e.g. "12a".
            categoryId = Integer.parseInt(category);
        }
        tv_title.setText(groupName);

        number_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab reloads. Tapping the selected tab again goes to
                // onTabReselected, which does nothing.
                numberIndex = tab.getPosition();
                reloadBooks(false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
        });

        type_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeIndex = tab.getPosition() + 1; // 索引是从0开始的 但是请求的时候是从1开始的
                // Example: the third type tab, at position 2, gives typeIndex 3, and the list
                // restarts at page 1.
                reloadBooks(false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The refresh handler reloads from page 1, and the 2000 ms finish does not depend on the
        // response.
        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新逻辑
                reloadBooks(false);
                rfh_layout.finishRefresh(2000);
            }
        });
        // The load-more handler appends the next page and finishes after 500 ms.
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多逻辑
                loadNextPage();
                rfh_layout.finishLoadMore(500);
            }
        });


        // Built after the listeners but before reloadBooks below, which calls refreshData on it.
        bookAdapter = new BookListAdapter(this, bookList);
        bookAdapter.setDisplayOption(false);
        recyclerView.setAdapter(bookAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bookAdapter.setBookListOnitemListener(new OnBookItemClickListener() {
            @Override
            public void onItemClick(Booklist booklist) {
                //书籍详情
                openBookDetail(booklist.getId());
            }
        });
        reloadBooks(true);
    }

    // 书籍列表成功回调
    @Override
    public void onBookListLoaded(HttpResult<BookListEntity> rst) {
        // An empty page adds nothing; reloadBooks already shows the no-data image for an empty list.
        if (rst.getData().getBooklist() == null || rst.getData().getBooklist().size() == 0) {
            return;
        }
        // Both branches append at the end, because addAll at index size() and plain addAll give
        // the same order; e.g. 20 rows plus 20 gives rows 0 to 39.
        if (pageIndex > 1) {
            bookList.addAll(bookList.size(), rst.getData().getBooklist());
        } else {
            bookList.addAll(rst.getData().getBooklist());
        }
        // When rows are present, this hides the no-data image, shows the list and calls
        // refreshData.
        updateEmptyState();
    }

    // 重新加载书籍
    public final void reloadBooks(boolean loadling){
        pageIndex = 1;
        if (bookList != null) {
            bookList.clear();
        }
        bookAdapter.refreshData();
        // The list is now empty, so this shows the no-data image until onBookListLoaded adds rows.
        updateEmptyState();
        presenter.getClassifiedBooks(numberIndex, categoryId, typeIndex, pageIndex, loadling);
    }

    // 跳转到书籍详情
    public final void openBookDetail(String bookid){
        Intent it = new Intent(ClassificationListActivity.this, BookDetailActivity.class);
        it.putExtra("bookid", bookid);
        // This screen stays on the back stack, so going back returns to the same filters and rows.
        startActivity(it);
    }

    // 加载更多
    public final void loadNextPage() {
        // Raised before the request and never lowered after an empty reply, so the page number
        // keeps counting up with each pull.
        pageIndex = pageIndex + 1;
        presenter.getClassifiedBooks(numberIndex, categoryId, typeIndex, pageIndex, false);
    }

    /**
     * Called after each change to bookList. refreshData runs only when there are rows; with an
     * empty list the RecyclerView is hidden.
     */
    public final void  updateEmptyState(){
        if (bookList == null || bookList.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            bookAdapter.refreshData();
        }
    }


}
