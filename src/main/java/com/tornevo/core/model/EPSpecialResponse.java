package com.tornevo.core.model;

import java.io.Serializable;

public class EPSpecialResponse implements Serializable {
}
