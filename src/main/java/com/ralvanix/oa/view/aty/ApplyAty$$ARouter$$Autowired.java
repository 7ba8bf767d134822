/*
 * Fills ApplyAty.formId from the launching intent's "formid" string extra when ARouter injects the
 * activity, leaving it null if the extra is absent.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAty substitute = (ApplyAty)target;
    substitute.formId = substitute.getIntent().getStringExtra("formid");
  }
}
