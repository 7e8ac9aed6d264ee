/* Stand-in for the Skeleton library (not served by Maven Central): called members only. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
