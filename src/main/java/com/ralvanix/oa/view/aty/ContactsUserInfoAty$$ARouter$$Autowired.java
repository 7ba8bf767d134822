/*
 * When ARouter injects a ContactsUserInfoAty, this copies the launching intent's "userId" long
 * extra into its userId field; a missing extra gives 0.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactsUserInfoAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ContactsUserInfoAty, or the cast throws ClassCastException.
    ContactsUserInfoAty substitute = (ContactsUserInfoAty)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", 0L);
  }
}
