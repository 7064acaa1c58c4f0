// Stand-in for GPUImage's GPUImageFilter: no OpenGL here, so the shaders are kept and never
// compiled; the tasks queued with runOnDraw run when the stand-in renderer draws.
package jp.co.cyberagent.android.gpuimage;

import java.util.LinkedList;

public class GPUImageFilter {
  public static final String NO_FILTER_VERTEX_SHADER = ""
      + "attribute vec4 position;\n"
      + "attribute vec4 inputTextureCoordinate;\n"
      + "varying vec2 textureCoordinate;\n"
      + "void main() {\n"
      + "  gl_Position = position;\n"
      + "  textureCoordinate = inputTextureCoordinate.xy;\n"
      + "}";
  public static final String NO_FILTER_FRAGMENT_SHADER = ""
      + "varying highp vec2 textureCoordinate;\n"
      + "uniform sampler2D inputImageTexture;\n"
      + "void main() {\n"
      + "  gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
      + "}";

  private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
  private final String vertexShader;
  private final String fragmentShader;

  public GPUImageFilter() {
    this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
  }

  public GPUImageFilter(final String vertexShader, final String fragmentShader) {
    this.vertexShader = vertexShader;
    this.fragmentShader = fragmentShader;
  }

  /** No GL program was made, so there is nothing to free. */
  public final void destroy() {
  }

  protected void runOnDraw(final Runnable runnable) {
    synchronized (runOnDraw) {
      runOnDraw.addLast(runnable);
    }
  }

  /** Called by the stand-in renderer when it draws. */
  final void runPendingOnDrawTasks() {
    synchronized (runOnDraw) {
      while (!runOnDraw.isEmpty()) {
        runOnDraw.removeFirst().run();
      }
    }
  }
}
