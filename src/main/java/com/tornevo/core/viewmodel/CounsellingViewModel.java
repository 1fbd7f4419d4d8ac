package com.tornevo.core.viewmodel;

import android.app.Application;

public class CounsellingViewModel extends BaseViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }
}
