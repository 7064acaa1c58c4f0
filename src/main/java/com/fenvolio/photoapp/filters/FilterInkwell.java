/*
 * GPUImage filter that turns each pixel grey in one fragment shader, with the library's
 * pass-through vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Inkwell look: black and white with a little extra contrast.
 */
public class FilterInkwell extends GPUImageFilter {

  /**
   * Replaces colour by luma using the 0.299/0.587/0.114 weights, then applies contrast 1.2 around
   * 0.5. Pure red gives l = 0.299 and ends as a 0.259 grey.
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp float l = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
      "  lowp vec3 rgb = vec3((l - 0.5) * 1.2 + 0.5);\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterInkwell(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
