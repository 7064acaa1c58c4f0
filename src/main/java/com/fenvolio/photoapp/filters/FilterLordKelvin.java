/*
 * GPUImage filter that warms each pixel in one fragment shader, with the library's pass-through
 * vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Lord Kelvin look: a strong orange, sun-baked cast.
 */
public class FilterLordKelvin extends GPUImageFilter {

  /**
   * Boosts red by 1.2, cuts blue to 0.7 and adds a warm lift. After clamping, white ends at (1, 1,
   * 0.7) and black at (0.06, 0.02, 0).
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = c.rgb * vec3(1.2, 1.0, 0.7) + vec3(0.06, 0.02, 0.0);\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterLordKelvin(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
