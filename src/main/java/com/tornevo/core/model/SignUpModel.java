/*
 * The class has no fields, so Gson discards every key of the object it maps here.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class SignUpModel implements Serializable {
}
