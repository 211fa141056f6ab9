/*
 * Base fragment that, in onCreateView, inflates getLayoutId() without attaching it, binds views
 * while keeping the Unbinder, stores the host activity and shared context, builds an Api that
 * reports back here and joins the EventBus. initView() and initData() run later, in onViewCreated,
 * once the view exists. onDestroyView undoes the bus registration and the binding, so both are
 * redone each time the view is recreated. Replies are forwarded to oNext and failures to oError,
 * without the exception.
 */
package com.my.organizat.xiangyuproject.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.Api;
import com.zenbeno.network.exception.ApiException;
import com.zenbeno.network.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds its views, registers on the event
 * bus, gives the fragment its request object, then runs initView() and initData(). Replies reach
 * oNext, failures oError.
 */
public abstract class BaseFragment extends Fragment implements HttpOnNextListener {
    protected Api api;
    protected AppContext appContext;
    protected Activity mContext;
    /**
     * Returned by bind in onCreateView and released in onDestroyView; it is null before the first
     * view is created.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void oNext(String result, String method);

    protected abstract void oError();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        appContext = AppContext.getInstance();
        api = new Api(this, getActivity());
        // The isRegistered check avoids EventBus's error on a second registration when the view is
        // recreated while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Leaving the bus together with the view matches the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        // Unbinding clears the bound view fields so they do not outlive the destroyed view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onNext(String result, String method) {
        oNext(result, method);
    }

    @Override
    public void onError(ApiException e, String method) {
        oError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ExitEvent exitEvent) {
    }
}
