/*
 * Holds one OMR option bubble built in code, with no Gson keys. The label is fixed at
 * construction; only the selected flag can change afterwards, through setSelected.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An option bubble of an OMR question: its label and whether it is marked.
 */
public class TestOmrOptionModel implements Serializable {

    private String option;

    private boolean selected;

    public TestOmrOptionModel() {
    }

    public TestOmrOptionModel(String option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
