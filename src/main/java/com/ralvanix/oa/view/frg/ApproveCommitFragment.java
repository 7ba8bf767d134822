/*
 * Shows an approval list loaded once from ApproveViewModel.queryApproveInfo in a RecyclerView,
 * under a toolbar whose back and submit buttons both just close the activity. onViewReady links
 * the binding to the view model and builds the adapter. It then subscribes onTemplateLoaded to the
 * template event and only after that issues the query, so the adapter already exists when a result
 * is handled.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.jh.support.view.frg.BaseBindingFragment;
import com.jh.tool.BarHelper;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveCommitBinding;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApproveCommitAdapter;

import java.util.List;

public class ApproveCommitFragment extends BaseBindingFragment {

    private ApproveCommitAdapter adapter;
    // this screen's names for the base class's binding and viewModel (set in onViewReady)
    private ViewDataBinding mBinding;
    private BaseEmptyViewModel mViewModel;

    private void onSubmitClick(View view) {
        closeActivity();
    }

    private void onTemplateLoaded(BaseEmptyViewModel.DataTemplate template) {
        // Each delivered template replaces the whole item list and nothing is appended, so a
        // second delivery discards the rows of the first.
        adapter.setItems((List) template.list);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    protected ApproveViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so each fragment
        // instance gets its own ApproveViewModel, shared here by the binding, the adapter and the
        // observer.
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The base fields are copied after the base call, and every cast below assumes they hold
        // an FrgApproveCommitBinding and an ApproveViewModel.
        mBinding = binding;
        mViewModel = viewModel;
        ((FrgApproveCommitBinding) mBinding).setViewModel((ApproveViewModel) mViewModel);
        ((FrgApproveCommitBinding) mBinding).nBarView.getLayoutParams().height = BarHelper.getStatusBarHeight(getContext());
        ((FrgApproveCommitBinding) mBinding).toolbarBinding.backView.setOnClickListener(this::onBackClick);
        ((FrgApproveCommitBinding) mBinding).toolbarBinding.submitView.setOnClickListener(this::onSubmitClick);
        ((FrgApproveCommitBinding) mBinding).toolbarBinding.titleView.setText(R.string.approve);
        ((FrgApproveCommitBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FrgApproveCommitBinding) mBinding).recyclerView.addItemDecoration(new HorizontalDecoration(10));
        ((FrgApproveCommitBinding) mBinding).recyclerView.setAdapter(adapter = new ApproveCommitAdapter((ApproveViewModel) mViewModel));

        ((ApproveViewModel) mViewModel).getTemplateSingleLiveEvent().observe(this, this::onTemplateLoaded);

        ((ApproveViewModel) mViewModel).queryApproveInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_approve_commit;
    }
}
