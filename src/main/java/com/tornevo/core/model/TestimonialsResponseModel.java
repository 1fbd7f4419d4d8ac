package com.tornevo.core.model;

import java.io.Serializable;

public class TestimonialsResponseModel implements Serializable {
}
