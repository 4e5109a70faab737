/*
 * Serializable authenticator selection options that default to platform attachment, a required
 * resident key and preferred user verification.
 */
package com.meta.mfa.credentials

import kotlinx.serialization.Serializable

@Serializable
public class AuthenticatorSelection(
  public val authenticatorAttachment: String? = "platform",
  public val residentKey: String? = "required",
  public val requireResidentKey: Boolean? = null,
  public val userVerification: String = "preferred",
)
