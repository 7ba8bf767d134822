package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Router injector that copies the intent extras into the activity's protected fields.
 */
public class ApproveSettingAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApproveSettingAty substitute = (ApproveSettingAty)target;
    substitute.isTop = substitute.getIntent().getBooleanExtra("TOP", substitute.isTop);
    substitute.isDisturb = substitute.getIntent().getBooleanExtra("DISTURB", substitute.isDisturb);
    substitute.approveId = substitute.getIntent().getLongExtra("id", substitute.approveId);
  }
}
