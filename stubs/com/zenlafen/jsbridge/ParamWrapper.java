// Stand-in for the Lynx renderer SDK's ParamWrapper (not served by any registry); one module registration: name, class and its parameter.
package com.zenlafen.jsbridge;

public class ParamWrapper {
  private String mName;
  private Class<? extends LynxModule> mModuleClass;
  private Object mParam;

  public void setName(String name) {
    mName = name;
  }

  public void setModuleClass(Class<? extends LynxModule> moduleClass) {
    mModuleClass = moduleClass;
  }

  public void setParam(Object param) {
    mParam = param;
  }
}
