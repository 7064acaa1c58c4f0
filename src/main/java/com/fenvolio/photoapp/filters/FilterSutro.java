/*
 * GPUImage filter that darkens and tints each pixel in one fragment shader, with the library's
 * pass-through vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Sutro look: dark, muted purple tones with burnt edges.
 */
public class FilterSutro extends GPUImageFilter {

  /**
   * Keeps 60% of the colour with green cut to 0.85, then scales by 0.92 at the centre down to 0.42
   * beyond distance 0.8. A corner at about 0.707 gets about 0.47.
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = mix(vec3(dot(c.rgb, vec3(0.299, 0.587, 0.114))), c.rgb, 0.6) * vec3(0.95, 0.85, 1.0);\n" +
      "  rgb *= 0.92 - 0.5 * smoothstep(0.3, 0.8, distance(textureCoordinate, vec2(0.5)));\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterSutro(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
