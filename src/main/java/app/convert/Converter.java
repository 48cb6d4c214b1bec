package app.convert;

/**
 * Сервис для преобразования DTO-объектов в бизнес-модели и обратно.
 */
public interface Converter<FROM, TO> {

    /**
     * Either direction may fail with a ConversionException.
     */
    TO convert(FROM arg) throws ConversionException;

    FROM reverse(TO arg) throws ConversionException;
}
