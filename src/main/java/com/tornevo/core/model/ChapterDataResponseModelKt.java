package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Data of a chapter data response model kt, as the server sends it (read by Gson).
 */
public class ChapterDataResponseModelKt implements Serializable {

}
