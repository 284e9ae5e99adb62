/*
 * Detail screen with no presenter. initData shows the "bookid" string extra after a fixed label,
 * and a tap on the back view finishes the activity.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bsae.BaseActivity;

/**
 * 描述:书籍详情，显示打开它的书籍id
 */
public class BookDetailActivity extends BaseActivity<Void> {

    @Override
    public Void createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public void initEvent() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        TextView tv_bookid = findViewById(R.id.tv_bookid);
        // When the extra is absent, getStringExtra returns null, and string concatenation shows it
        // as the text "null".
        tv_bookid.setText("书籍ID：" + getIntent().getStringExtra("bookid"));
    }
}
