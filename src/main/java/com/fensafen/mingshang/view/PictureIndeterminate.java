package com.fensafen.mingshang.view;

/**
 * Lets callers change how fast an indeterminate drawable animates.
 */
public interface PictureIndeterminate {
    /**
     * Sets the animation speed of the indeterminate drawable.
     *
     * @param speed the new speed of the animation.
     */
    void setAnimationSpeed(float speed);
}
