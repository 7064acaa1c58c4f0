/*
 * GPUImage filter that recolours each pixel in one fragment shader, leaving geometry to the
 * library's pass-through vertex shader.
 */
package com.fenvolio.photoapp.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The Hefe look: warm, contrasty colours that darken towards the corners.
 */
public class FilterHefe extends GPUImageFilter {

  /**
   * Applies contrast 1.25 and a warm tint, then a vignette by distance from the centre: nothing
   * changes below 0.3, and a corner at about 0.707 is scaled by about 0.64.
   */
  static final String FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n" +
      "uniform sampler2D inputImageTexture;\n" +
      "void main() {\n" +
      "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
      "  lowp vec3 rgb = (c.rgb - 0.5) * 1.25 + 0.5;\n" +
      "  rgb *= vec3(1.12, 1.0, 0.84);\n" +
      "  rgb *= 1.0 - 0.4 * smoothstep(0.3, 0.8, distance(textureCoordinate, vec2(0.5)));\n" +
      "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
      "}\n";

  public FilterHefe(Context context) {
    super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
  }
}
