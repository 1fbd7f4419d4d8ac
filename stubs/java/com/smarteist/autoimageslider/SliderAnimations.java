package com.smarteist.autoimageslider;

/** Stand-in for the image slider's SliderAnimations (not served): page transformation kinds. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION, FADETRANSFORMATION, DEPTHTRANSFORMATION, ZOOMOUTTRANSFORMATION
}
