/*
 * GPUImage filter that softens each pixel in one fragment shader, with the library's pass-through
 * vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Sierra look: soft, faded contrast with a gentle warm tint.
 */
public class FilterSierra extends GPUImageFilter {

  /**
   * Pulls each channel 20% toward grey, tints it warm and adds 0.04. Black becomes (0.145, 0.14,
   * 0.132) and white becomes (0.985, 0.94, 0.868).
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = mix(vec3(0.5), c.rgb, 0.8) * vec3(1.05, 1.0, 0.92) + 0.04;\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterSierra(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
