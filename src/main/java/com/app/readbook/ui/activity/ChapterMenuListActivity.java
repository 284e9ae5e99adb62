/*
 * Chapter menu screen whose title, back, order and list views ButterKnife binds through
 * BaseActivity. Only the back view has behavior, which finishes the activity, and initData loads
 * nothing.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bsae.BaseActivity;

/**
 * 描述:章节目录
 */
public class ChapterMenuListActivity extends BaseActivity<Void> {
    /**
     * ButterKnife fills these public fields in BaseActivity.onCreate before initEvent runs, and
     * unbind in onDestroy sets them back to null.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.iv_bm_order)
    public ImageView ivBmOrder;
    @BindView(R.id.lv_bm_list)
    public ListView lvBmList;

    @Override
    public Void createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_menu_list;
    }

    @Override
    public void initEvent() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
