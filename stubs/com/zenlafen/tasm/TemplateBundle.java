// Stand-in for the Lynx renderer SDK's TemplateBundle (not served by any registry); a template's bytes; no template is decoded here.
package com.zenlafen.tasm;

import java.nio.ByteBuffer;

public class TemplateBundle {
  private final byte[] mTemplate;

  private TemplateBundle(byte[] template) {
    mTemplate = template;
  }

  public static TemplateBundle fromTemplate(byte[] template) {
    return new TemplateBundle(template);
  }

  public static TemplateBundle fromTemplate(ByteBuffer template, TemplateBundleOption option) {
    ByteBuffer copy = template.duplicate();
    byte[] bytes = new byte[copy.remaining()];
    copy.get(bytes);
    return new TemplateBundle(bytes);
  }


  public String getErrorMessage() {
    return null;
  }

  public void postJsCacheGenerationTask(String bytecodeSourceUrl, boolean useV8) {
  }
}
