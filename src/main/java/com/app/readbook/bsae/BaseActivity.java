/*
 * Base for the app's screens. onCreate sets the layout, binds views with ButterKnife, creates the
 * presenter, and then runs initEvent and initData in that order, so both can use the bound views
 * and the presenter.
 */
package com.app.readbook.bsae;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述:页面基类，加载布局、绑定控件、创建Presenter，再依次调用initEvent和initData
 */
public abstract class BaseActivity<P> extends Activity {
    public P presenter;
    public Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unbinding sets the bound view fields back to null, and ButterKnife throws
        // IllegalStateException on a second unbind of the same Unbinder.
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initEvent();

    public abstract void initData();
}
