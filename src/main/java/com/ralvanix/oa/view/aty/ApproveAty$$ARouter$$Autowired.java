/*
 * ARouter injector that copies launch extras into an ApproveAty: it casts the target and reads the
 * "TOP" and "DISTURB" flags, the "id" and "MESSAGE_COUNT", each defaulting to false or zero when
 * the extra is absent.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApproveAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be an ApproveAty.
    ApproveAty substitute = (ApproveAty)target;
    substitute.top = substitute.getIntent().getBooleanExtra("TOP", false);
    substitute.disturb = substitute.getIntent().getBooleanExtra("DISTURB", false);
    substitute.approveId = substitute.getIntent().getLongExtra("id", 0L);
    substitute.messageCount = substitute.getIntent().getIntExtra("MESSAGE_COUNT", 0);
  }
}
