package X;

/** Visits the models of a tree. */
public interface TreeVisitor {
    void visit(Object model);
}
