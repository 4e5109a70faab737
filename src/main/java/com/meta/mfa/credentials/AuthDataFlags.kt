/*
 * Serializable holder of four authenticator data flags, each false when missing from input.
 */
package com.meta.mfa.credentials

import kotlinx.serialization.Serializable

@Serializable
public class AuthDataFlags(
  public val userPresent: Boolean = false,
  public val userVerified: Boolean = false,
  public val backupEligible: Boolean = false,
  public val backupState: Boolean = false,
)
