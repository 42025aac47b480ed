/*
 * Username and password pair; Lombok generates accessors, equality and both constructors.
 */
package com.cymetia.app.v2.data.requests;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OldLoginRequest {
    private String username;
    private String password;
}
