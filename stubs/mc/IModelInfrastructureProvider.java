package mc;

/**
 * Stand-in for the host's model infrastructure, which a root only keeps.
 */
public interface IModelInfrastructureProvider {
}
