/*
 * Keeps the user's download records in saved lists, one per key the caller supplies, plus the last
 * PDF and the last video a screen asked to download. Every change loads the whole list, edits it
 * in memory and saves it back under the same key. Entries are matched by download link, and the
 * presence check also accepts a match by id.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.NewDownloadModel;

import java.util.List;

/**
 * The user's downloads, kept in lists named by their preference key ("PDF_DOWNLOAD_LIST",
 * "VIDEO_DOWNLOAD_LIST"), and the latest PDF or video a screen asked to download.
 */
public class NewDownloadViewModel extends BaseViewModel {
    static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD";
    static final String LATEST_VIDEO = "LATEST_VIDEO_DOWNLOAD";

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String listKey) {
        return loadList(listKey, NewDownloadModel.class);
    }

    public void addToDownloadList(NewDownloadModel download, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        // Appends without looking for an existing entry with the same id or link;
        // isDownloadAlreadyPresent answers that question.
        list.add(download);
        save(listKey, list);
    }

    public void deleteFileFromDownloadList(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        // A null url removes nothing. Every entry with exactly this link is removed, not just the
        // first, and the list is saved even when nothing changed.
        list.removeIf(d -> url != null && url.equals(d.getDownloadLink()));
        save(listKey, list);
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String listKey) {
        // Returns the first entry whose link equals url, or null when none does or when url is
        // null.
        for (NewDownloadModel d : getNewDownloadModelList(listKey)) {
            if (url != null && url.equals(d.getDownloadLink())) return d;
        }
        return null;
    }

    /** Marks the listed download of this address as encrypted ("1"), so it is not encrypted again. */
    public void setEncryptFile(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (NewDownloadModel d : list) {
            // Every entry with this link is marked. The loaded entries are edited in place, so the
            // list must be saved back for the mark to stay.
            if (url != null && url.equals(d.getDownloadLink())) d.setEncryption("1");
        }
        save(listKey, list);
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String listKey) {
        return getNewDownloadModelByUrl(url, listKey) != null;
    }

    /** Whether the list holds a download of the same id or address. */
    public boolean isDownloadAlreadyPresent(String id, String url, String listKey) {
        for (NewDownloadModel d : getNewDownloadModelList(listKey)) {
            // Either match is enough, so an entry with the same id but another link still counts
            // as present. A null id or null url skips that test.
            if ((id != null && id.equals(d.getId())) || (url != null && url.equals(d.getDownloadLink()))) return true;
        }
        return false;
    }

    public void setLatestPdfDownloadModel(NewDownloadModel download) {
        save(LATEST_PDF, download);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return load(LATEST_PDF, NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel download) {
        save(LATEST_VIDEO, download);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return load(LATEST_VIDEO, NewDownloadModel.class);
    }
}
