/*
 * Sets a NoticeTypeFragment's typeId from the long stored under "TYPE" in its arguments whenever
 * ARouter injects into that fragment.
 */
package com.ralvanix.oa.view.frg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeTypeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeTypeFragment substitute = (NoticeTypeFragment)target;
    // Bundle.getLong gives 0 when "TYPE" is absent, and getArguments() must not be null at this
    // point.
    substitute.typeId = substitute.getArguments().getLong("TYPE");
  }
}
