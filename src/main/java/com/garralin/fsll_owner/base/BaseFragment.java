/*
 * Mirrors BaseActivity for fragments. setContentView() records a layout id through
 * setContentView(int), and onCreateView inflates it, binds ButterKnife to the root and runs the
 * hooks in the same order. Toasts, the dialog and login are forwarded to the host, so the fragment
 * must sit in a BaseActivity. The title helpers search only this fragment's own root view.
 */
package com.garralin.fsll_owner.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garralin.fsll_owner.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab and page fragments: setContentView(layout) → inflate → ButterKnife.bind →
 * initUI → initData → initEvent → startFunction; the rest hands on to the BaseActivity host.
 */
public abstract class BaseFragment extends Fragment {
    private int layoutRes;
    private Unbinder unbinder;
    private View rootView;

    protected abstract void setContentView();

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void startFunction();

    /**
     * Must be called from setContentView(); until then layoutRes is 0, which names no layout to
     * inflate.
     */
    protected void setContentView(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView();
        // With attachToRoot false, the container adds the returned view itself.
        rootView = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initUI();
        initData();
        initEvent();
        startFunction();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here the bound fields are null while the fragment object may live on, so callbacks
        // that arrive later must check them, as RechargeFragment's onSuccess does.
        unbinder.unbind();
    }

    private BaseActivity host() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public void ToastMessage(String msg) {
        host().ToastMessage(msg);
    }

    public void showProgressDialog(String msg) {
        host().showProgressDialog(msg);
    }

    public void disProgressDialog() {
        host().disProgressDialog();
    }

    public void mystartActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void mystartActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }

    public void showLogin() {
        host().showLogin();
    }

    public void setTitleText(String title) {
        ((TextView) rootView.findViewById(R.id.app_title)).setText(title);
    }

    public void setTitlesColor(int color) {
        ((TextView) rootView.findViewById(R.id.app_title)).setTextColor(color);
    }

    public void setTitlesBg(int color) {
        rootView.findViewById(R.id.title_bg).setBackgroundColor(color);
    }
}
