package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Server reply for the Sensex and Nifty indices: a bare JSON array of index items.
 */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> implements Serializable {
}
