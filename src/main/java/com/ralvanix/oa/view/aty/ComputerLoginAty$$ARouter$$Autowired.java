/*
 * When ARouter injects a ComputerLoginAty, this class copies two launch extras into its fields:
 * the url string and the isLoginCom flag, which is false when the extra is missing.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComputerLoginAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComputerLoginAty substitute = (ComputerLoginAty)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.isComputerLogin = substitute.getIntent().getBooleanExtra("isLoginCom", false);
  }
}
