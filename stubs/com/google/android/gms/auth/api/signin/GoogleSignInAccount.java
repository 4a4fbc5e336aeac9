/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Play services), not the
 * real library. The id is a stable UUID of the e-mail; the id token stands in for the real signed
 * token and carries id, e-mail and name (one per line), which the FirebaseAuth stand-in reads.
 */
package com.google.android.gms.auth.api.signin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInAccount {
    private final String id, email, displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return id + "\n" + email + "\n" + displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
