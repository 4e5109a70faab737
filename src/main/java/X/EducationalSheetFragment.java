package X;

/** The educational sheet shown while a follow request is confirmed; its texts are its buttons'. */
public final class EducationalSheetFragment extends SheetFragment {
}
