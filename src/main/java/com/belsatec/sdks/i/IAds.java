/*
 * Declares no methods, so implementing it adds nothing but the type.
 */
package com.belsatec.sdks.i;

public interface IAds {
}
