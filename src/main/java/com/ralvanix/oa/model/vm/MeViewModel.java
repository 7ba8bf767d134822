/*
 * Screen view model with no behaviour of its own beyond what BaseEmptyViewModel provides.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jh.support.model.vm.BaseEmptyViewModel;

public class MeViewModel extends BaseEmptyViewModel {

    public MeViewModel(@NonNull Application application) {
        super(application);
    }

}
