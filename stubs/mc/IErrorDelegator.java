package mc;

/**
 * Stand-in for the runtime's receiver of errors, warnings and infos, handed in by the host.
 */
public interface IErrorDelegator {

    void addError(String msg);

    void addWarning(String msg, ErrorCodeMontiCoreRE code);

    void addInfo(String msg, String resource, InfosMontiCoreRE info);
}
