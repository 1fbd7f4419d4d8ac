/*
 * Two download quality choices, high and low, with no extra data.
 */
package com.tornevo.core.model;

/**
 * Quality a video is downloaded in.
 */
public enum VideoDownloadQuality {
    HIGH_QUALITY, LOW_QUALITY
}
