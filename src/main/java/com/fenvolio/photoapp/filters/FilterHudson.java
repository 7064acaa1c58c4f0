/*
 * GPUImage filter applying one per-pixel fragment shader with the library's pass-through vertex
 * shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Hudson look: a cool, bright blue cast.
 */
public class FilterHudson extends GPUImageFilter {

  /**
   * Scales red down and blue up, then adds a small lift. White gives (0.94, 1.06, 1.23), which is
   * clamped to (0.94, 1, 1).
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = c.rgb * vec3(0.9, 1.0, 1.15) + vec3(0.04, 0.06, 0.08);\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterHudson(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
