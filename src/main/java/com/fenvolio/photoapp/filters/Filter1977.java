/*
 * GPUImage filter that runs one fragment shader over each pixel, using the library's pass-through
 * vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The 1977 look: a pink, faded cast with lifted shadows.
 */
public class Filter1977 extends GPUImageFilter {

  /**
   * Scales colours to 82% and adds a pink offset, then pushes them 15% away from grey, so black
   * ends near (0.17, 0.05, 0.10). Alpha is kept.
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = c.rgb * 0.82 + vec3(0.16, 0.06, 0.10);\n" +
      "  rgb = mix(vec3(dot(rgb, vec3(0.299, 0.587, 0.114))), rgb, 1.15);\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public Filter1977(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
