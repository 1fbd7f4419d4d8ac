package com.tornevo.core.model;

import java.io.Serializable;

public class ShortsResponseModel implements Serializable {
}
