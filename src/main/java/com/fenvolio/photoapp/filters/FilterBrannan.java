/*
 * GPUImage filter whose fragment shader recolours each pixel, with the library's pass-through
 * vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Brannan look: muted colours, hard contrast and a yellow metallic tint.
 */
public class FilterBrannan extends GPUImageFilter {

  /**
   * Keeps 60% of the colour, stretches contrast by 1.35 around 0.5, then tints. A 0.8 grey becomes
   * 0.905, then 0.96 red, 0.905 green and 0.74 blue.
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = mix(vec3(dot(c.rgb, vec3(0.299, 0.587, 0.114))), c.rgb, 0.6);\n" +
      "  rgb = (rgb - 0.5) * 1.35 + 0.5;\n" +
      "  rgb *= vec3(1.06, 1.0, 0.82);\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterBrannan(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
