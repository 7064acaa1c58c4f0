/*
 * GPUImage filter that recolours each pixel in one fragment shader, with the library's
 * pass-through vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Lomo look: strong saturation and contrast inside a dark vignette.
 */
public class FilterLomo extends GPUImageFilter {

  /**
   * Applies saturation 1.5 and contrast 1.2, then a vignette that starts at distance 0.25 and
   * scales a corner at about 0.707 by about 0.31. Values beyond 0 or 1 are clamped.
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = mix(vec3(dot(c.rgb, vec3(0.299, 0.587, 0.114))), c.rgb, 1.5);\n" +
      "  rgb = (rgb - 0.5) * 1.2 + 0.5;\n" +
      "  rgb *= 1.0 - 0.7 * smoothstep(0.25, 0.75, distance(textureCoordinate, vec2(0.5)));\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterLomo(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
