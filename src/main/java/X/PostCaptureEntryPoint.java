package X;

public enum PostCaptureEntryPoint {
    CLIPS_CAMERA,
    STORIES_TO_REELS,
    CLIPS_STORY_TO_REEL_MIDCARD,
    LUMEN_RECIPE_SHEET
}
