package X;

import com.google.gson.JsonObject;

/** A tree-backed value (model or plain tree) of one model family; its tree is parsed JSON. */
public interface PandoTree {
    JsonObject tree();
}
