/*
 * Screen for editing the members of an attendance group. The launching intent must carry a bundle
 * "bundle" with the group under "item". Members load through SignRuleViewModel into the adapter.
 * The add button opens the multi-select contact picker, filled in with the current members. The
 * picker's result comes back as an EventBus ContactSelectedUserEvent and replaces the list. The
 * view model's single live event sends user ids to remove, and the save button sends the adapter's
 * items to modifyGroupUser.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyModifyAdminBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.SignAdminSettingInfo;
import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.SignRuleViewModel;
import com.ralvanix.oa.view.adapter.ModifyAdminAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/sign/modify/workpeople")
public class ModifyAdmineAty extends BaseBindingActivity {
    private SignAdminSettingInfo settingInfo;
    private ArrayList<SignWorkAttendanceInfo> workAttendanceUsers;
    private ModifyAdminAdapter adapter;

    /**
     * Each current member becomes a ContactsInfo with its name, id and logo, type "2" and
     * setCancle(true). The list is passed as "selectedUser" inside a bundle named "bundle".
     */
    private void openContactSelector(View view) {
        ArrayList<ContactsInfo> list = new ArrayList<>();
        for (SignWorkAttendanceInfo attendanceInfo : (List<SignWorkAttendanceInfo>) adapter.getItems()) {
            ContactsInfo contactsInfo = new ContactsInfo();
            contactsInfo.setName(attendanceInfo.getUserName());
            contactsInfo.setAid(attendanceInfo.getUserId());
            contactsInfo.setLogo(attendanceInfo.getLogo());
            contactsInfo.setType("2");
            contactsInfo.setCancle(true);
            list.add(contactsInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectedUser", list);
        ARouter.getInstance().build("/act/contactMultipleSelect")
                .withBundle("bundle", bundle)
                .navigation();
    }

    /**
     * Each entry in dataTemplate.list is cast to Long and compared by value through longValue().
     * For each id only the first matching member is removed. An id with no match changes nothing.
     * For example, ids [5, 9] against members [3, 5, 5] leave [3, 5].
     */
    private void removeUsers(BaseEmptyViewModel.DataTemplate dataTemplate) {
        for (Object obj : dataTemplate.list) {
            Long id = (Long) obj;
            for (Iterator it = workAttendanceUsers.iterator(); it.hasNext(); ) {
                SignWorkAttendanceInfo obj1;
                if ((obj1 = (SignWorkAttendanceInfo) it.next()).getUserId() == id.longValue()) {
                    it.remove();
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the adapter's current items as the group's members. The "X" and the empty list are
     * passed as they are.
     */
    private void saveGroupUsers(View view) {
        ((SignRuleViewModel) viewModel).modifyGroupUser(settingInfo.getGroupId(), adapter.getItems(), "X", new ArrayList());
    }

    private void onUsersLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        // The loaded list is kept in a field so that removeUsers and updateEvent work on the same
        // list the adapter was given.
        workAttendanceUsers = dataTemplate.list;
        adapter.setItems((List) workAttendanceUsers);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected SignRuleViewModel createViewModel() {
        return ViewModelProviders
                .of(this)
                .get(SignRuleViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so updateEvent gets picker results only
        // while the screen exists.
        EventBus.getDefault().register(this);
        ((AtyModifyAdminBinding) binding).setViewModel((SignRuleViewModel) viewModel);
        ((SignRuleViewModel) viewModel).setContext(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null)
            settingInfo = bundle.getParcelable("item");


        ((AtyModifyAdminBinding) binding).toolbarBinding.back.setOnClickListener(view -> onBackClick(view));
        ((AtyModifyAdminBinding) binding).toolbarBinding.close.setOnClickListener(view -> onCancelClick(view));
        ((AtyModifyAdminBinding) binding).toolbarBinding.title.setText(R.string.update_work_peopke);


        ((AtyModifyAdminBinding) binding).toolbarBinding.rightButton.setText("保存");
        ((AtyModifyAdminBinding) binding).toolbarBinding.rightButton.setTextColor(ContextCompat.getColor(this, R.color.c9f));
        ((AtyModifyAdminBinding) binding).toolbarBinding.rightButton.setOnClickListener(view -> saveGroupUsers(view));

        ((AtyModifyAdminBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // settingInfo is used here without a null check, so the "item" extra is required.
        adapter = new ModifyAdminAdapter(settingInfo.getGroupName());
        ((AtyModifyAdminBinding) binding).recyclerView.setAdapter(adapter);

        ((SignRuleViewModel) viewModel).queryModifyAdminPeople(settingInfo.getGroupId());
        ((SignRuleViewModel) viewModel).getSignWorkAttendanceEvent().observe(this, dataTemplate -> {
            onUsersLoaded(dataTemplate);
        });

        ((AtyModifyAdminBinding) binding).addText.setOnClickListener(view -> openContactSelector(view));


        ((SignRuleViewModel) viewModel).getSingleLiveEvent().observe(this, dataTemplate -> {
            removeUsers(dataTemplate);
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_modify_admin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ContactSelectedUserEvent event) {
        List<ContactsInfo> contactsInfos = event.getList();
        ArrayList<SignWorkAttendanceInfo> users = new ArrayList<>();
        for (ContactsInfo contactsInfo : contactsInfos) {
            SignWorkAttendanceInfo info = new SignWorkAttendanceInfo();
            info.setLogo(contactsInfo.getLogo());
            info.setUserId(contactsInfo.getAid());
            info.setUserName(contactsInfo.getName());
            users.add(info);
        }
        workAttendanceUsers = users;
        adapter.setItems((List) workAttendanceUsers);
    }
}
