package cn.lorriren.domain.core.entity;

/**
 * An edit request on one entity: apply changes the entity in place and tells whether it changed;
 * describe gives the change record to publish, or null where none is built.
 */
public interface AbsEditReq<T> {
    boolean apply(T entity);

    Change<?, ?> describe();
}
