/*
 * Data-binding screen that wires a BaseEmptyViewModel to the views of BaseActivity. onCreate
 * inflates the layout, binds the model and looks up emptyView, then calls the onViewReady and
 * initToolbarView hooks in that order. bindViewModel observes the model's loading, empty-or-error,
 * close and tip events and routes each to the matching BaseActivity method. onDestroy detaches the
 * model and releases the binding.
 */
package com.jh.support.view.aty;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.R;

/**
 * <h1>带data binding的activity</h1>
 * onCreate: 设置布局 → 绑定viewModel → 查找空视图 → initToolbarView
 */
public abstract class BaseBindingActivity<T extends BaseEmptyViewModel, F extends ViewDataBinding> extends BaseActivity {
    protected T viewModel;
    /**
     * Set in onCreate from the inflated layout, and unbound in onDestroy.
     */
    protected F binding;
    /**
     * The same binding as {@link #binding}, under the name some screens use.
     */
    protected F viewBinding;

    /**
     * 得到布局id
     */
    public abstract int getLayoutId();

    /**
     * 创建与当前activity绑定的viewModel（须是T类型；子类可声明为BaseEmptyViewModel或自己的类型）
     */
    protected abstract BaseEmptyViewModel createViewModel();

    /**
     * 标题资源，0表示不设置标题
     */
    protected int getTitleRes() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because emptyView, the title view and any view a subclass looks up
        // come from the layout it inflates.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewBinding = binding;
        // The model is bound before onViewReady, so subclasses can use viewModel inside that hook.
        bindViewModel((T) createViewModel());
        // Null when the layout has no R.id.emptyView.
        emptyView = findViewById(R.id.emptyView);
        onViewReady();
        initToolbarView();
    }

    /**
     * 视图准备完毕回调（initToolbarView之前）
     */
    protected void onViewReady() {
    }

    /**
     * 初始化标题栏等视图：设置getTitleRes()给出的标题
     */
    protected void initToolbarView() {
        int titleRes = getTitleRes();
        if (titleRes != 0) {
            TextView titleView = findViewById(R.id.tvTitle);
            if (titleView != null) {
                titleView.setText(titleRes);
            }
        }
    }

    public void bindViewModel(T viewModel) {
        this.viewModel = viewModel;
        // The activity becomes the model's lifecycle provider, so requests the model runs through
        // request() end with this screen.
        viewModel.injectLifecycleProvider(this);
        // Registered as a lifecycle observer here and removed in onDestroy.
        getLifecycle().addObserver(viewModel);

        // Every event is observed with this activity as owner, so no callback arrives after it is
        // destroyed.
        viewModel.getLoadingEvent().observe(this, this::setLoading);
        viewModel.getEmptyOrErrorEvent().observe(this, this::handleEmptyOrError);
        viewModel.getCloseEvent().observe(this, this::handleClose);
        viewModel.getTipIntEvent().observe(this, this::showTipRes);
        viewModel.getTipStrEvent().observe(this, this::showTipText);
    }

    private void handleEmptyOrError(BaseEmptyViewModel.EmptyOrError e) {
        // 1: 空数据，2: 错误
        switch (e.type) {
            case 1:
                showEmpty(e.title, e.desc, e.retry, e.listener);
                break;
            case 2:
                showError(e.title, e.desc, e.retry, e.listener);
                break;
            // Any other type is ignored.
            default:
                break;
        }
    }

    private void setLoading(Boolean s) {
        if (s) {
            showLoading();
        } else {
            hideEmptyView();
        }
    }

    protected void showTipRes(Integer s) {
        showTipQuick(s);
    }

    private void showTipText(String s) {
        showTipQuick(s);
    }

    private void handleClose(Void s) {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            // The model and binding are released before super.onDestroy disposes the screen's
            // subscriptions.
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}
