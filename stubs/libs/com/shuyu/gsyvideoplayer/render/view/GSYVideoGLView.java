// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.view): only the shader-effect type of the GL
// render view, which the stand-in player keeps but does not render.
package com.shuyu.gsyvideoplayer.render.view;

import android.opengl.GLSurfaceView;

public final class GSYVideoGLView {

    /** Gives the fragment shader of a video effect. */
    public interface ShaderInterface {
        String getShader(GLSurfaceView glSurfaceView);
    }

    private GSYVideoGLView() {
    }
}
