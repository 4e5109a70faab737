package shared;

/** Why a fetch failed. */
public abstract class ErrorCause {
}
